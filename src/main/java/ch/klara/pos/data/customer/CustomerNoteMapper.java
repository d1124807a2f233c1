/*
 * Declares the conversions between the note shapes used on disk, in the domain, in server requests
 * and in server responses. It also has two helpers that turn note dates between text and a long
 * timestamp. The disk entity stores the date as text while the domain note holds a long, so those
 * helpers are used whenever a note moves between the two.
 */
package ch.klara.pos.data.customer;

import ch.klara.pos.data.common.utils.DateTimestampUtils;
import ch.klara.pos.data.customer.cloud.note.CustomerNoteDto;
import ch.klara.pos.data.customer.disk.CustomerNoteEntity;
import ch.klara.pos.data.request.CustomerNoteRequest;
import ch.klara.pos.domain.model.customer.CustomerNote;

import java.util.List;

import org.mapstruct.factory.Mappers;

public interface CustomerNoteMapper {
    /**
     * Mappers.getMapper loads the implementing class named with the Impl suffix, here
     * CustomerNoteMapperImpl.
     */
    CustomerNoteMapper INSTANCE = Mappers.getMapper( CustomerNoteMapper.class );

    /**
     * Parses a note date string such as "2019-03-28T04:00:32Z" into a timestamp.
     */
    default long formatNoteDateToTimestamp(String noteDate) {
        // The Z is quoted in the pattern, so it is matched as literal text and no zone offset is
        // read from the string.
        return DateTimestampUtils.toTimestamp(noteDate, "yyyy-MM-dd'T'HH:mm:ss'Z'");
    }

    /**
     * Formats a timestamp as a note date string such as "2019-03-28T04:00:32Z".
     */
    default String formatNoteDateToStringWithTimezone(long timestamp) {
        return DateTimestampUtils.formatDateTimeStamp(timestamp, "yyyy-MM-dd'T'HH:mm:ss'Z'");
    }

    /**
     * Applies toCustomerNote to each entity in turn.
     */
    List<CustomerNote> toCustomerNotes(List<CustomerNoteEntity> notesEntity);

    CustomerNote toCustomerNote(CustomerNoteEntity entity);

    CustomerNoteEntity toCustomerNoteEntity(CustomerNote customerNote);

    CustomerNoteRequest toCustomerNoteRequest(CustomerNoteEntity customerNoteEntity);

    List<CustomerNoteEntity> toCustomerNoteEntitiesFromDto(List<CustomerNoteDto> customerNotes);

    CustomerNoteEntity toCustomerNoteEntityFromDto(CustomerNoteDto customerNoteDto);
}
