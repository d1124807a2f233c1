/*
 * Carries two nullable flags saying whether editing and deleting are allowed. Instances come only
 * from the nested builder, because the constructor is package-private. Flags left unset stay null
 * rather than false.
 */
package ch.klara.pos.data.request;

public class Action {
    private Boolean allowEdit;
    private Boolean allowDelete;

    Action(Boolean allowEdit, Boolean allowDelete) {
        this.allowEdit = allowEdit;
        this.allowDelete = allowDelete;
    }

    public static ActionBuilder builder() {
        return new ActionBuilder();
    }


    public static class ActionBuilder {
        private Boolean allowDelete;
        private Boolean allowEdit;

        ActionBuilder() {
        }

        public ActionBuilder allowDelete(Boolean allowDelete) {
            this.allowDelete = allowDelete;
            return this;
        }

        public ActionBuilder allowEdit(Boolean allowEdit) {
            this.allowEdit = allowEdit;
            return this;
        }

        /**
         * Passes edit before delete to match the constructor's order, even though the builder
         * declares its fields the other way round.
         */
        public Action build() {
            return new Action(this.allowEdit, this.allowDelete);
        }

        @java.lang.Override
        public String toString() {
            return "Action.ActionBuilder(allowEdit=" + this.allowEdit + ", allowDelete=" + this.allowDelete + ")";
        }
    }
}
