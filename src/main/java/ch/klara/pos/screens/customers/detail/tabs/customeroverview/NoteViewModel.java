/*
 * Holds one customer note for display, with Lombok supplying setters, getters, a builder and both
 * constructors. Two notes are equal whenever their localId values match, regardless of other
 * fields.
 */
package ch.klara.pos.screens.customers.detail.tabs.customeroverview;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Setter
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class NoteViewModel implements Cloneable {
    @Getter private Long localId;
    @Getter private Long serverId;
    @Getter private long partnerId;
    @Getter private long localCustomerId;
    @Getter private String noteDate;
    @Getter private String noteContent;
    @Getter private String customerName;

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof NoteViewModel)) return false;
        NoteViewModel other = (NoteViewModel) obj;
        return this.getLocalId().equals(other.getLocalId());
    }

    @Override
    public NoteViewModel clone() {
        try {
            return (NoteViewModel) super.clone();
        } catch (CloneNotSupportedException e) {
            return new NoteViewModel();
        }
    }
}
