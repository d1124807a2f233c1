/*
 * Mutable holder for a device UUID and an activation code, filled through setters, the
 * two-argument constructor or the nested builder.
 */
package ch.klara.pos.domain.interactor.activation;

public class ActivationParam {
    private String deviceUuid;
    private String code;

    public void setCode(String code) {
        this.code = code;
    }

    public void setDeviceUuid(String deviceUuid) {
        this.deviceUuid = deviceUuid;
    }

    public static ActivationParamBuilder builder() {
        return new ActivationParamBuilder();
    }

    public ActivationParam() {
    }

    /**
     * Argument order is deviceUuid then code; the builder's build() depends on this order.
     */
    public ActivationParam(String deviceUuid, String code) {
        super();
        this.deviceUuid = deviceUuid;
        this.code = code;
    }

    public String getDeviceUuid() {
        return deviceUuid;
    }

    public String getCode() {
        return code;
    }

    /**
     * Collects the same two fields; build() passes whatever was set, so unset fields end up null.
     */
    public static class ActivationParamBuilder {
        private String code;

        private String deviceUuid;

        /**
         * Package-private, so outside this package a builder is only reachable through
         * ActivationParam.builder().
         */
        ActivationParamBuilder() {
        }

        public ActivationParam build() {
            return new ActivationParam(this.deviceUuid, this.code);
        }

        public ActivationParamBuilder code(String code) {
            this.code = code;
            return this;
        }

        public ActivationParamBuilder deviceUuid(String deviceUuid) {
            this.deviceUuid = deviceUuid;
            return this;
        }

        @Override
        public String toString() {
            return "ActivationParam.ActivationParamBuilder(deviceUuid=" + this.deviceUuid + ", code=" + this.code + ")";
        }
    }
}
