/*
 * Names the list of SaleAgentDto returned by the store lookup, fixing its element type.
 */
package ch.klara.pos.data.saleagent.cloud;

import java.util.ArrayList;

public class SaleAgentResponse extends ArrayList<SaleAgentDto> {
}
