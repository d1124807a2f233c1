/*
 * Mutable holder for appointment query inputs: filter ids, resource ids and a search key. The
 * setters store the given arrays by reference, and every field stays null until it is set.
 */
package ch.klara.pos.domain.interactor.category.apointment;

public class GetAppointmentParam {

    String[] filterIds;
    Long[] resource;
    String searchKey;

    public void setFilterIds(String[] filterIds) {
        this.filterIds = filterIds;
    }

    public void setResource(Long[] resource) {
        this.resource = resource;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    public String getSearchKey() {
        return searchKey;
    }

    public String[] getFilterIds() {
        return filterIds;
    }

    public Long[] getResource() {
        return resource;
    }
}
