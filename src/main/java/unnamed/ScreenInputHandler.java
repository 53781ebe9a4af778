package unnamed;

/** Hands a text screen's typed text to its view model, through LambdaInvoker. */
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
