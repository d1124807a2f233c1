/*
 * Request body for a company: an id, a name, lists of phones, emails, addresses and external
 * references, and correspondence and language strings. Values enter only through the nested
 * builder, because the constructor is package-private and the class has no setters. It has no
 * getters either, so nothing in the class hands the values back out.
 */
package ch.klara.pos.data.request;

import ch.klara.pos.data.customer.cloud.model.ApiAddress;
import ch.klara.pos.data.customer.cloud.model.email.EmailDto;
import ch.klara.pos.data.customer.cloud.model.phone.PhoneDto;

import java.util.List;

public class CompanyRequest {
    private Long id;
    private String name;

    /**
     * The lists are stored as given, not copied, so a caller who later changes a list it passed in
     * also changes the request.
     */
    private List<PhoneDto> phones;
    private List<EmailDto> emails;
    private List<ApiAddress> addresses;
    private List<ExternalReference> externalReference;
    private String correspondence;
    private String language;

    CompanyRequest(Long id, String name, List<PhoneDto> phones, List<EmailDto> emails, List<ApiAddress> addresses, List<ExternalReference> externalReference, String correspondence, String language) {
        this.id = id;
        this.name = name;
        this.phones = phones;
        this.emails = emails;
        this.addresses = addresses;
        this.externalReference = externalReference;
        this.correspondence = correspondence;
        this.language = language;
    }

    public static CompanyRequestBuilder builder() {
        return new CompanyRequestBuilder();
    }


    /**
     * Collects the values before build. Each builder method simply overwrites its field, so
     * calling one twice keeps the last value.
     */
    public static class CompanyRequestBuilder {
        private List<ApiAddress> addresses;
        private String correspondence;
        private List<EmailDto> emails;
        private List<ExternalReference> externalReference;
        private Long id;
        private String language;
        private String name;
        private List<PhoneDto> phones;

        CompanyRequestBuilder() {
        }

        public CompanyRequestBuilder addresses(List<ApiAddress> addresses) {
            this.addresses = addresses;
            return this;
        }

        /**
         * Passes the builder's fields in constructor order. Unset lists arrive as null rather than
         * empty, so code reading them must allow for null.
         */
        public CompanyRequest build() {
            return new CompanyRequest(this.id, this.name, this.phones, this.emails, this.addresses, this.externalReference, this.correspondence, this.language);
        }

        public CompanyRequestBuilder correspondence(String correspondence) {
            this.correspondence = correspondence;
            return this;
        }

        public CompanyRequestBuilder emails(List<EmailDto> emails) {
            this.emails = emails;
            return this;
        }

        public CompanyRequestBuilder externalReference(List<ExternalReference> externalReference) {
            this.externalReference = externalReference;
            return this;
        }

        public CompanyRequestBuilder id(Long id) {
            this.id = id;
            return this;
        }

        public CompanyRequestBuilder language(String language) {
            this.language = language;
            return this;
        }

        public CompanyRequestBuilder name(String name) {
            this.name = name;
            return this;
        }

        public CompanyRequestBuilder phones(List<PhoneDto> phones) {
            this.phones = phones;
            return this;
        }

        /**
         * Appends each list through its own toString, so the output grows with the number of
         * phones, emails, addresses and references.
         */
        @Override
        public String toString() {
            return "CompanyRequest.CompanyRequestBuilder(id=" + this.id + ", name=" + this.name + ", phones=" + this.phones + ", emails=" + this.emails + ", addresses=" + this.addresses + ", externalReference=" + this.externalReference + ", correspondence=" + this.correspondence + ", language=" + this.language + ")";
        }
    }
}
