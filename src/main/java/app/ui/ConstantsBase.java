package app.ui;

/**
 * Adds a default mode constant of 0 to the inherited ad request parameters.
 */
public abstract class ConstantsBase extends AdRequestParams {
    public static final int DEFAULT_MODE = 0;
}
