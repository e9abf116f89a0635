/*
 * Base for tab controllers: after injection, init calls the subclass's buildMenu to fill the menu
 * field, while the tab number and cache mode are plain properties.
 */
import java.io.Serializable;

import javax.annotation.PostConstruct;

import org.icefaces.ace.model.MenuModel;

public abstract class Tab implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Set by buildMenu in subclasses; null until init runs.
     */
    protected MenuModel menu;

    private int tabNo;

    public static final String CACHE_MODE_STATIC_AUTO = "staticAuto";
    public static final String CACHE_MODE_DYNAMIC_REVERT = "dynamicRevertStaticAuto";

    /**
     * Defaults to the static-auto mode; CACHE_MODE_DYNAMIC_REVERT is the other named value.
     */
    private String cacheMode = CACHE_MODE_STATIC_AUTO;
    
    @PostConstruct
    public void init() {
        this.buildMenu();
    }

    protected abstract void buildMenu();

    public int getTabNo() {
        return tabNo;
    }

    public void setTabNo(final int tabNo) {
        this.tabNo = tabNo;
    }

    public MenuModel getMenu() {
        return menu;
    }

    public void setMenu(final MenuModel menu) {
        this.menu = menu;
    }

    public String getCacheMode() {
        return cacheMode;
    }

    public void setCacheMode(String cacheMode) {
        this.cacheMode = cacheMode;
    }
}
