/*
 * Lets a component hand out the BarcodeKeyboardHandler it owns.
 */
package ch.klara.pos.common.base.ui.barcodekeyboard;

public interface BarcodeKeyboardHandlerProvider {
    BarcodeKeyboardHandler getBarcodeKeyboardHandler();
}
