/*
 * Two origins of a product id; NOT_SET is declared first, giving ordinal 0.
 */
package app.encoding;

public enum ProductIdOrigin {
    NOT_SET,
    EVENT_OVERRIDE
}
