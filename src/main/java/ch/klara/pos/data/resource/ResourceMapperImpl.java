/*
 * Copies a ResourceEntity field by field into a new Resource; a null entity maps to null.
 */
package ch.klara.pos.data.resource;

import ch.klara.pos.domain.model.resource.Resource;

public class ResourceMapperImpl implements ResourceMapper {

    @Override
    public Resource toResource(ResourceEntity resourceEntity) {
        if ( resourceEntity == null ) {
            return null;
        }

        Resource resource = new Resource();

        resource.setId( resourceEntity.getId() );
        resource.setName( resourceEntity.getName() );
        resource.setMainResource( resourceEntity.isMainResource() );
        resource.setFirstName( resourceEntity.getFirstName() );
        resource.setLastName( resourceEntity.getLastName() );
        resource.setAvatar( resourceEntity.getAvatar() );
        // Only these seven fields are carried over; emailList and email are not copied onto the
        // Resource.
        resource.setType( resourceEntity.getType() );

        return resource;
    }
}
