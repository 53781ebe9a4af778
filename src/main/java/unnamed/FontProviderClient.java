/*
 * Fetches each FontRequest in order and collects the font array of each result. The first status
 * other than OK ends the loop, and the result carries the fonts gathered so far together with that
 * status.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;

import java.util.ArrayList;
import java.util.List;

public final class FontProviderClient {
    /** Asks the font provider for each request in turn; the first failing status ends the list. */
    public static ProviderResult fetchFonts(Context context, List requests) throws PackageManager.NameNotFoundException {
        List fontFiles = new ArrayList();
        for (Object request : requests) {
            // The null cancellation signal means the fetch cannot be cancelled, and an unknown
            // provider package throws NameNotFoundException.
            FontsContractCompat.FontFamilyResult result = FontsContractCompat.fetchFonts(context, null, (FontRequest) request);
            if (result.getStatusCode() != FontsContractCompat.FontFamilyResult.STATUS_OK) {
                // With three requests where the second fails, the result holds only the first's
                // fonts, with the second's status.
                return new ProviderResult(fontFiles, result.getStatusCode());
            }
            fontFiles.add(result.getFonts());
        }
        // An empty request list gives an empty font list with STATUS_OK.
        return new ProviderResult(fontFiles, FontsContractCompat.FontFamilyResult.STATUS_OK);
    }
}
