/*
 * Declares the entity-to-domain mapping; INSTANCE fetches the MapStruct implementation so callers
 * need no injection.
 */
package ch.klara.pos.data.resource;

import ch.klara.pos.domain.model.resource.Resource;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

/**
 * Maps stored resources to the domain model.
 */
@Mapper
public interface ResourceMapper {
    ResourceMapper INSTANCE = Mappers.getMapper(ResourceMapper.class);

    Resource toResource(ResourceEntity resourceEntity);
}
