/*
 * Plain Lombok bean with getters, setters, an empty constructor and a name-then-address
 * constructor, so it can be built at once or filled field by field.
 */
package ch.klara.pos.common.printer.device;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * A printer found by discovery: its device name and the target address it is connected through
 * (e.g. "TCP:192.168.1.20" or "BT:00:01:90:..."). Saved in the preferences as the chosen printer.
 */
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class PrinterInformation {
    private String name;
    private String address;
}
