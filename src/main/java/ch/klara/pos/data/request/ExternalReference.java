/*
 * Holds a reference made of a module, a type and a URI, filled through its nested builder; the
 * three fields are assigned only by the package-private constructor.
 */
package ch.klara.pos.data.request;

public class ExternalReference {
  private String referencingModule;
  private String referencingType;
  private String referencingUri;

  ExternalReference(
      final String referencingModule, final String referencingType, final String referencingUri) {
    this.referencingModule = referencingModule;
    this.referencingType = referencingType;
    this.referencingUri = referencingUri;
  }

  public static ExternalReferenceBuilder builder() {
    return new ExternalReferenceBuilder();
  }

  /**
   * Chained setters record each part. build passes whatever has been set, leaving unset parts
   * null, and the same builder can go on producing further instances.
   */
  public static class ExternalReferenceBuilder {
    private String referencingModule;
    private String referencingType;
    private String referencingUri;

    ExternalReferenceBuilder() {}

    public ExternalReference build() {
      return new ExternalReference(
          this.referencingModule, this.referencingType, this.referencingUri);
    }

    public ExternalReferenceBuilder referencingModule(final String referencingModule) {
      this.referencingModule = referencingModule;
      return this;
    }

    public ExternalReferenceBuilder referencingType(final String referencingType) {
      this.referencingType = referencingType;
      return this;
    }

    public ExternalReferenceBuilder referencingUri(final String referencingUri) {
      this.referencingUri = referencingUri;
      return this;
    }

    /**
     * Reports the builder's current values, so they can be logged before build is called.
     */
    @Override
    public String toString() {
      return "ExternalReference.ExternalReferenceBuilder(referencingModule="
          + this.referencingModule
          + ", referencingType="
          + this.referencingType
          + ", referencingUri="
          + this.referencingUri
          + ")";
    }
  }
}
