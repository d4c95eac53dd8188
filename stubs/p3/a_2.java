// Stands in for PRDownloader's callback delivery (not served): kind 0 tells the start, 1 the
// completion, 2 the failure and 3 the cancelling of a request to its listeners.
package p3;

public final class a_2 implements Runnable {
    private final b_2 request;
    private final int kind;

    public a_2(b_2 request, int kind) {
        this.request = request;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                if (request.startListener != null) {
                    request.startListener.onStartOrResume();
                }
                break;
            case 1:
                if (request.listener != null) {
                    request.listener.finishDownload();
                }
                break;
            case 2:
                if (request.listener != null) {
                    request.listener.onNetworkError();
                }
                break;
            default:
                if (request.cancelListener != null) {
                    request.cancelListener.onCancel();
                }
                break;
        }
    }
}
