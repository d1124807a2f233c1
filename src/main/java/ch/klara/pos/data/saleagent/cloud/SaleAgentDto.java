/*
 * Plain data holder for one sale agent received from the server; Lombok adds getters, setters and
 * a no-argument constructor.
 */
package ch.klara.pos.data.saleagent.cloud;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * A sale agent as the server sends it. The PIN code arrives in clear and is hashed before it is
 * stored; deleted is 1 for an agent removed on the server; updateTime drives the next sync.
 */
@Getter
@Setter
@NoArgsConstructor
public class SaleAgentDto {
    private long id;
    private String firstName;
    private String lastName;
    private String username;
    private String email;
    private String pinCode;
    private String avatarUri;
    private int deleted;
    private long updateTime;
    /**
     * Starts as an empty list, so an agent with no store links reports an empty list rather than
     * null unless a setter replaces it.
     */
    private List<StoreSaleAgentDto> storeSaleAgents = new ArrayList<>();
}
