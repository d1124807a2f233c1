/*
 * Interprets a free-text search key, carried with a country code, as an optional numeric post code
 * followed by a city name. If the first space-separated token is all digits, the key is read as
 * post code plus city. Any other key is taken whole as the city name. Instances are created
 * through the nested builder.
 */
package ch.klara.pos.domain.model.param;

import org.apache.commons.lang3.StringUtils;

public class PostCodeSearch {

    /**
     * Caps the split at two parts, so "8000 Bad Ragaz" splits into "8000" and "Bad Ragaz", keeping
     * the city name with its spaces.
     */
    private static final int MAX_SPLIT= 2;

    private String countryCode;
    private String searchKey;

    PostCodeSearch(String countryCode, String searchKey) {
        this.countryCode = countryCode;
        this.searchKey = searchKey;
    }

    public static PostCodeSearchBuilder builder(){
        return new PostCodeSearchBuilder();
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getSearchKey() {
        return searchKey;
    }

    public String getPostCode(){
        String strPostCode = getStrPostCode();
        return hasPostCode() ? strPostCode : null;
    }

    /**
     * With a post code, "8000 Zurich" yields "Zurich" and "8000" alone yields null. Without one,
     * the whole key is returned unchanged, even if it is null or blank.
     */
    public String getCityName(){
        if (hasPostCode()){
            String[] split = StringUtils.split(searchKey, " ", MAX_SPLIT);
            if (split.length==MAX_SPLIT){
                return split[1];
            }
            return null;
        }
        return searchKey;
    }

    /**
     * Returns null for a null, empty or whitespace-only key. A non-blank key always has at least
     * one token, so index 0 exists.
     */
    private String getStrPostCode(){
        if (!StringUtils.isBlank(searchKey)){
            return StringUtils.split(searchKey, " ", MAX_SPLIT)[0];
        }
        return null;
    }

    /**
     * Every character of the first token must be a digit, so "8000" counts as a post code but
     * "CH-8000" does not.
     */
    private boolean hasPostCode(){
        String strPostCode = getStrPostCode();
        return !StringUtils.isEmpty(strPostCode) && StringUtils.isNumeric(strPostCode);
    }

    public static class PostCodeSearchBuilder {
        private  String countryCode;
        private  String searchKey;

        PostCodeSearchBuilder() {
        }

        public  PostCodeSearch build() {
            return new PostCodeSearch(countryCode, searchKey);
        }

        public  PostCodeSearchBuilder countryCode(String countryCode) {
            this.countryCode = countryCode;
            return this;
        }

        public  PostCodeSearchBuilder searchKey(String searchKey) {
            this.searchKey = searchKey;
            return this;
        }

        @Override
        public String toString() {
            return "PostCodeSearch.PostCodeSearchBuilder(countryCode=" + countryCode + ", searchKey=" + searchKey + ")";
        }
    }
}
