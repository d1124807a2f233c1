/*
 * Request body for a customer that can carry a PersonRequest, a CompanyRequest or both, plus a
 * type string, company id, status, Action flags and a uuid. It is built only through the nested
 * builder, because the constructor is package-private. The class does not check that customerType
 * agrees with whether person or company is set.
 */
package ch.klara.pos.data.request;

public class CustomerRequest {
    private Long id;
    private PersonRequest person;
    private CompanyRequest company;
    private String customerType;

    /**
     * Boxed Integer, so it stays null when the builder leaves it unset.
     */
    private Integer companyId;

    private String status;

    private Action action;

    /**
     * Plain string, and the class does not check its format.
     */
    private String uuid;


    CustomerRequest(Long id, PersonRequest person, CompanyRequest company, String customerType, Integer companyId, String status, Action action, String uuid) {
        this.id = id;
        this.person = person;
        this.company = company;
        this.customerType = customerType;
        this.companyId = companyId;
        this.status = status;
        this.action = action;
        this.uuid = uuid;
    }

    public static CustomerRequestBuilder builder() {
        return new CustomerRequestBuilder();
    }


    public static class CustomerRequestBuilder {
        private Action action;
        private CompanyRequest company;
        private Integer companyId;
        private String customerType;
        private Long id;
        private PersonRequest person;
        private String status;
        private String uuid;

        CustomerRequestBuilder() {
        }

        public CustomerRequestBuilder action(Action action) {
            this.action = action;
            return this;
        }

        /**
         * The nested person, company and action objects are held by reference, not copied, and any
         * of them may be null if never set.
         */
        public CustomerRequest build() {
            return new CustomerRequest(this.id, this.person, this.company, this.customerType, this.companyId, this.status, this.action, this.uuid);
        }

        public CustomerRequestBuilder company(CompanyRequest company) {
            this.company = company;
            return this;
        }

        public CustomerRequestBuilder companyId(Integer companyId) {
            this.companyId = companyId;
            return this;
        }

        public CustomerRequestBuilder customerType(String customerType) {
            this.customerType = customerType;
            return this;
        }

        public CustomerRequestBuilder id(Long id) {
            this.id = id;
            return this;
        }

        public CustomerRequestBuilder person(PersonRequest person) {
            this.person = person;
            return this;
        }

        public CustomerRequestBuilder status(String status) {
            this.status = status;
            return this;
        }

        /**
         * Prints person, company and action through their own toString. CompanyRequest and Action
         * define none, so those print as class name and hash code.
         */
        @Override
        public String toString() {
            return "CustomerRequest.CustomerRequestBuilder(id=" + this.id + ", person=" + this.person + ", company=" + this.company + ", customerType=" + this.customerType + ", companyId=" + this.companyId + ", status=" + this.status + ", action=" + this.action + ", uuid=" + this.uuid + ")";
        }

        /**
         * Declared after toString but works like the other builder methods: it stores the value
         * and returns the builder for chaining.
         */
        public CustomerRequestBuilder uuid(String uuid) {
            this.uuid = uuid;
            return this;
        }
    }
}
