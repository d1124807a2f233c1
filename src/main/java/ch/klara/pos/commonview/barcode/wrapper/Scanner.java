/*
 * Declares a barcode scanner whose decoded text reaches a registered callback.
 */
package ch.klara.pos.commonview.barcode.wrapper;

public interface Scanner {
    void setFormats();
    void setResultHandler(ResultHandler resultHandler);

    interface ResultHandler {
        void handleResult(String barcode);
    }
}
