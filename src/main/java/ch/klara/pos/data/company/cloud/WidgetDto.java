/*
 * Holds a nested product whose code getCode returns; a null product makes getCode throw
 * NullPointerException.
 */
package ch.klara.pos.data.company.cloud;

public class WidgetDto {
    private Product product;

    public String getCode() {
        return product.getCode();
    }

    private static class Product {
        String code;

        public String getCode() {
            return code;
        }
    }

}
