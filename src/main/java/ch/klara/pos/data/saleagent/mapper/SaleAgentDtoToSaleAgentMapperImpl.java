/*
 * Copies id, names, username and email from a SaleAgentDto into a domain SalesAgent. Unlike the
 * entity mapper, it sets no password hash or full name.
 */
package ch.klara.pos.data.saleagent.mapper;

import ch.klara.pos.data.saleagent.cloud.SaleAgentDto;
import ch.klara.pos.domain.model.SalesAgent;

public class SaleAgentDtoToSaleAgentMapperImpl implements SaleAgentDtoToSaleAgentMapper {

    @Override
    public SalesAgent toSaleAgent(SaleAgentDto dto) {
        // A null dto maps to null, not to an empty SalesAgent.
        if ( dto == null ) {
            return null;
        }

        SalesAgent salesAgent = new SalesAgent();

        salesAgent.setId( dto.getId() );
        salesAgent.setFirstName( dto.getFirstName() );
        salesAgent.setLastName( dto.getLastName() );
        salesAgent.setUsername( dto.getUsername() );
        salesAgent.setEmail( dto.getEmail() );

        return salesAgent;
    }
}
