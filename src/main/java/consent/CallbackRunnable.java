/*
 * Runnable that turns a stored ConsentError into ProductParams and passes them to the static
 * ErrorLogger.log when run.
 */
package consent;

import app.billing.ProductParams;
import errors.ErrorLogger;

public final class CallbackRunnable implements Runnable {

    /**
     * Selects the branch taken in run. Kind 0 and every other kind end in the same convert-and-log
     * step.
     */
    public final int kind; 
    
    public final ErrorLogger reporter; 
    public final ConsentError result;  
    
    public CallbackRunnable(ErrorLogger callback, ConsentError error, int kind) {
        this.kind = kind;
        this.reporter = callback;
        this.result = error;
    }

    @Override
    public void run() {
        if (kind == 0) {
            ProductParams params = result.toProductParams();
            ErrorLogger.log(params);
            return;
        }
        ProductParams params = result.toProductParams();
        ErrorLogger.log(params);
    }
}
