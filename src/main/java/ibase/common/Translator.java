package ibase.common;

import java.text.MessageFormat;
import java.util.ResourceBundle;

/**
 * Reads messages from one resource bundle and fills their {0}, {1} placeholders.
 */
public class Translator {

    private final ResourceBundle bundle;

    Translator(ResourceBundle bundle) {
        this.bundle = bundle;
    }

    public String message(String key) {
        return bundle.getString(key);
    }

    public String message(String key, String[] args) {
        // MessageFormat treats single quotes as quoting, so an apostrophe in a bundle message must
        // be written twice.
        return MessageFormat.format(bundle.getString(key), (Object[]) args);
    }
}
