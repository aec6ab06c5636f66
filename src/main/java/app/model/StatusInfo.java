package app.model;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/** Aggregator metadata of an order (schema AggregatorMetadata, embedded): the platform's order id, pickup PIN, customer, driver and short number. */
public class StatusInfo extends RealmObject {
    public String key;
    public String title;
    public String subtitle;
    public String footer;
    public String tag;
    public Integer code;

    public StatusInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).u0();
        }
    }

    public String getKey() {
        return this.key;
    }

    public void setKey(String value) {
        this.key = value;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String value) {
        this.title = value;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public void setSubtitle(String value) {
        this.subtitle = value;
    }

    public String getFooter() {
        return this.footer;
    }

    public void setFooter(String value) {
        this.footer = value;
    }

    public String getTag() {
        return this.tag;
    }

    public void setTag(String value) {
        this.tag = value;
    }

    public Integer getCode() {
        return this.code;
    }

    public void setCode(Integer value) {
        this.code = value;
    }

    /** The aggregator the order came through, by its type code (as products' aggregatorSettings keep it), or null. */
    public CurrencyConfig findStatus() {
        Integer type = getCode();
        if (type != null) {
            for (CurrencyConfig value : CurrencyConfig.values()) {
                if (value.value == type) {
                    return value;
                }
            }
        }
        return null;
    }
}
