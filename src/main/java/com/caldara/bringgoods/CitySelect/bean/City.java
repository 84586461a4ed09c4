package com.caldara.bringgoods.CitySelect.bean;

/**
 * A city of the list from /common/china/areas. The picker also posts the chosen one on EventBus.
 */
public class City {

    /**
     * The same name is shown in the list and returned as the "city" extra.
     */
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
