/*
 * Mutable record of one item whose sync failed: a local key, the item's id, its type name and its
 * status. Lombok's @NonNull makes the setters and the all-args constructor throw
 * NullPointerException on a null type or status.
 */
package ch.klara.pos.data.failedsync.entity;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.NonNull;
import lombok.Setter;

@Getter
@Builder
@AllArgsConstructor
@NoArgsConstructor
@Setter
public class FailedSyncEntity {

    public static final String ID_FIELD = "LOCAL_ID";

    private long localId;

    private long id;

    @NonNull
    private String type;

    @NonNull
    private String status;

}
