// Stand-in for a logging library's entry point that the photo editor's keyboard-height popup calls (inlined) when it starts and stops, with no message: nothing is logged.
package app.gallery;

public final class TemplateCategory {

    private TemplateCategory() {
    }

    public static void logArgs(Object[] args) {
    }
}
