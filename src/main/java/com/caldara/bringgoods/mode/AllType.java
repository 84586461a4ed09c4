/*
 * Holds a category tree of at most two levels as plain mutable fields. Each top-level entry has an
 * id, a label, a select flag and a list of ChildrenBean entries; the children have the same three
 * fields and no list of their own, so nesting stops there.
 */
package com.caldara.bringgoods.mode;

import java.util.List;

/**
 * 商品分类，children 是二级分类
 */
public class AllType {

    private String id;
    private String label;
    /**
     * Starts false. Nothing here clears other entries' flags when one is set, so callers decide
     * whether selection is single or multiple.
     */
    private boolean select;
    /**
     * Stays null until setChildren is called. The setter stores the caller's list itself, not a
     * copy, so later edits to that list show through getChildren.
     */
    private List<ChildrenBean> children;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public List<ChildrenBean> getChildren() {
        return children;
    }

    public void setChildren(List<ChildrenBean> children) {
        this.children = children;
    }

    public static class ChildrenBean {
        private String id;
        private String label;
        private boolean select;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
