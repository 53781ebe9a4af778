package unnamed;

/** Typed text of a text screen for its view model: LambdaInvoker's work under the name the screens use. */
public final class ScreenInputHandler implements Callback {
    private final LambdaInvoker invoker;

    public ScreenInputHandler(TextInputViewModel viewModel, String title, int kind) {
        this.invoker = new LambdaInvoker(viewModel, title, kind);
    }

    @Override
    public Object invoke(Object text) {
        return invoker.invoke(text);
    }
}
