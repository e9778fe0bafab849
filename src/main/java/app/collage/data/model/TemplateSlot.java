/*
 * Serializable key/value string pair; lists of these fill a template's slot map.
 */
package app.collage.data.model;

import java.io.Serializable;

public class TemplateSlot implements Serializable {
    public String key;
    public String value;
}
