/*
 * Holds one external link as three independent strings for module, type and URI, each stored and
 * returned without validation.
 */
package ch.klara.pos.data.customer.cloud.model;

public class ExternalReference {
    /**
     * No field has a default, so each reads null until its setter runs.
     */
    private String referencingModule ;
    private String referencingType ;
    private String referencingUri ;

    public void setReferencingModule(String referencingModule) {
        this.referencingModule = referencingModule;
    }

    public void setReferencingType(String referencingType) {
        this.referencingType = referencingType;
    }

    public void setReferencingUri(String referencingUri) {
        this.referencingUri = referencingUri;
    }

    public String getReferencingModule() {
        return referencingModule;
    }

    public String getReferencingType() {
        return referencingType;
    }

    public String getReferencingUri() {
        return referencingUri;
    }
}
