// Stand-in for Play Core's InstallException (com.google.android.play:app-update).
package updates;

public final class UpdateInstallError extends Exception {
    // -9 is API_NOT_AVAILABLE.
    public final int errorCode;

    public UpdateInstallError(int errorCode) {
        super("Install Error(" + errorCode + ")");
        this.errorCode = errorCode;
    }
}
