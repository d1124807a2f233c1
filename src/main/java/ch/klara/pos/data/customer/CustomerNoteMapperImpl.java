/*
 * Implements every note conversion by copying fields one at a time, and converts the date between
 * text and a timestamp only between the disk entity and the domain note. Each single-item method
 * returns null for null input. Each list method returns null for a null list and otherwise maps
 * the items in order into a list presized to the input.
 */
package ch.klara.pos.data.customer;

import ch.klara.pos.data.customer.cloud.note.CustomerNoteDto;
import ch.klara.pos.data.customer.disk.CustomerNoteEntity;
import ch.klara.pos.data.request.CustomerNoteRequest;
import ch.klara.pos.domain.model.customer.CustomerNote;

import java.util.ArrayList;
import java.util.List;

public class CustomerNoteMapperImpl implements CustomerNoteMapper {

    @Override
    public List<CustomerNote> toCustomerNotes(List<CustomerNoteEntity> entities) {
        if ( entities == null ) {
            return null;
        }

        // Presized to the input so adding each mapped item never grows the list; a null element
        // maps to a null entry rather than being skipped.
        List<CustomerNote> list = new ArrayList<CustomerNote>( entities.size() );
        for ( CustomerNoteEntity customerNoteEntity : entities ) {
            list.add( toCustomerNote( customerNoteEntity ) );
        }

        return list;
    }

    @Override
    public CustomerNote toCustomerNote(CustomerNoteEntity entity) {
        if ( entity == null ) {
            return null;
        }

        CustomerNote customerNote = new CustomerNote();

        customerNote.setLocalId( entity.getLocalId() );
        customerNote.setServerId( entity.getServerId() );
        customerNote.setPartnerId( entity.getPartnerId() );
        customerNote.setLocalCustomerId( entity.getLocalCustomerId() );
        customerNote.setNoteContent( entity.getNoteContent() );
        customerNote.setSyncStatus( entity.getSyncStatus() );
        customerNote.setDeleted( entity.isDeleted() );
        // The stored text date becomes a long through formatNoteDateToTimestamp, while every other
        // field is copied as is.
        customerNote.setNoteDate( formatNoteDateToTimestamp( entity.getNoteDate() ) );

        return customerNote;
    }

    @Override
    public CustomerNoteEntity toCustomerNoteEntity(CustomerNote customerNote) {
        if ( customerNote == null ) {
            return null;
        }

        CustomerNoteEntity customerNoteEntity = new CustomerNoteEntity();

        // A null local id is left out so the entity keeps whatever value its constructor gives; a
        // set id is carried over.
        if ( customerNote.getLocalId() != null ) {
            customerNoteEntity.setLocalId( customerNote.getLocalId() );
        }
        customerNoteEntity.setServerId(customerNote.getServerId());
        customerNoteEntity.setPartnerId(customerNote.getPartnerId());
        customerNoteEntity.setLocalCustomerId(customerNote.getLocalCustomerId());
        customerNoteEntity.setNoteContent(customerNote.getNoteContent());
        customerNoteEntity.setSyncStatus(customerNote.getSyncStatus());
        customerNoteEntity.setDeleted(customerNote.isDeleted());
        // The long date is turned back into the text form the disk entity stores, using the same
        // pattern the parser reads.
        customerNoteEntity.setNoteDate( formatNoteDateToStringWithTimezone(customerNote.getNoteDate()) );

        return customerNoteEntity;
    }

    @Override
    public CustomerNoteRequest toCustomerNoteRequest(CustomerNoteEntity customerNoteEntity) {
        if ( customerNoteEntity == null ) {
            return null;
        }

        CustomerNoteRequest request = new CustomerNoteRequest();

        // Only the server id, partner id, content and the already formatted text date go into the
        // request; local ids, sync status and the deleted flag stay on the device.
        request.setServerId(customerNoteEntity.getServerId());
        request.setPartnerId(customerNoteEntity.getPartnerId());
        request.setNoteContent(customerNoteEntity.getNoteContent());
        request.setNoteDate( customerNoteEntity.getNoteDate() );

        return request;
    }

    @Override
    public List<CustomerNoteEntity> toCustomerNoteEntitiesFromDto(List<CustomerNoteDto> customerNotes) {
        if ( customerNotes == null ) {
            return null;
        }

        List<CustomerNoteEntity> list = new ArrayList<CustomerNoteEntity>( customerNotes.size() );
        for ( CustomerNoteDto customerNoteDto : customerNotes ) {
            list.add( toCustomerNoteEntityFromDto( customerNoteDto ) );
        }

        return list;
    }

    @Override
    public CustomerNoteEntity toCustomerNoteEntityFromDto(CustomerNoteDto customerNoteDto) {
        if ( customerNoteDto == null ) {
            return null;
        }

        CustomerNoteEntity customerNoteEntity = new CustomerNoteEntity();

        // Only these four fields come from the server copy. Local id, local customer id, sync
        // status and the deleted flag keep the entity's defaults, so callers set them afterwards
        // where needed, as responseHandler does with the local id.
        customerNoteEntity.setServerId(customerNoteDto.getServerId());
        customerNoteEntity.setPartnerId(customerNoteDto.getPartnerId());
        customerNoteEntity.setNoteDate(customerNoteDto.getNoteDate());
        customerNoteEntity.setNoteContent(customerNoteDto.getNoteContent());

        return customerNoteEntity;
    }
}
