package unnamed;

import java.util.List;

/** A font provider's answer: a status and, for each request, its font files. */
public final class ProviderResult {
    public final List fontFiles;
    public final int statusCode;

    public ProviderResult(List fontFiles, int statusCode) {
        this.fontFiles = fontFiles;
        this.statusCode = statusCode;
    }
}
