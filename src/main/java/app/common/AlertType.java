/*
 * Enumerates two alert kinds, SHOP_DIALOG and ERROR_MESSAGE, which carry no extra data.
 */
package app.common;

public enum AlertType {
    SHOP_DIALOG,
    ERROR_MESSAGE
}
