package com.hyphenate.easeui.hungrypanda;

/**
 * Stand-in for the chat kit fork's ExtraMenuBean: one item of the input's extend menu.
 */
public class ExtraMenuBean {
    private final String name;
    private final int icon;
    private final int id;

    public ExtraMenuBean(String name, int icon, int id) {
        this.name = name;
        this.icon = icon;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }
}
