/*
 * A bare list of store DTOs, so a JSON array body maps straight onto it.
 */
package ch.klara.pos.data.store.cloud;

import java.util.ArrayList;

public class StoreResponse extends ArrayList<StoreDto> {

}
