/*
 * Describes a community by id, bfsNumber, name, conurbation number and a State, and is assembled
 * through the nested builder. It implements Serializable, so it can be written out with Java
 * serialization. Writing it out only succeeds if the held State, when not null, is serializable
 * too, because serialization walks every non-transient field. The class has no setters or getters,
 * so values are fixed once it is built.
 */
package ch.klara.pos.data.request;

import java.io.Serializable;

public class Community  implements Serializable {
    private Long id;
    private Integer bfsNumber;
    private String communityName;
    private String conurbationNumber;
    private State state;

    Community(Long id, Integer bfsNumber, String communityName, String conurbationNumber, State state) {
        this.id = id;
        this.bfsNumber = bfsNumber;
        this.communityName = communityName;
        this.conurbationNumber = conurbationNumber;
        this.state = state;
    }

    public static CommunityBuilder builder() {
        return new CommunityBuilder();
    }


    public static class CommunityBuilder {
        private Integer bfsNumber;
        private String communityName;
        private String conurbationNumber;
        private Long id;
        private State state;

        CommunityBuilder() {
        }

        public CommunityBuilder bfsNumber(Integer bfsNumber) {
            this.bfsNumber = bfsNumber;
            return this;
        }

        /**
         * Copies the builder's current values into a new Community. Any field left unset is null,
         * including the boxed id and bfsNumber.
         */
        public Community build() {
            return new Community(this.id, this.bfsNumber, this.communityName, this.conurbationNumber, this.state);
        }

        public CommunityBuilder communityName(String communityName) {
            this.communityName = communityName;
            return this;
        }

        public CommunityBuilder conurbationNumber(String conurbationNumber) {
            this.conurbationNumber = conurbationNumber;
            return this;
        }

        public CommunityBuilder id(Long id) {
            this.id = id;
            return this;
        }

        public CommunityBuilder state(State state) {
            this.state = state;
            return this;
        }

        /**
         * Prints the builder's pending values, not a built Community, which defines no toString of
         * its own.
         */
        @Override
        public String toString() {
            return "Community.CommunityBuilder(id=" + this.id + ", bfsNumber=" + this.bfsNumber + ", communityName=" + this.communityName + ", conurbationNumber=" + this.conurbationNumber + ", state=" + this.state + ")";
        }
    }
}
