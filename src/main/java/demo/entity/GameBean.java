/*
 * Holds one game entry's name, icon, url and two Boolean flags. The name, icon and url are fixed
 * at construction, and only the lock flag can change afterwards through its setter.
 */
package demo.entity;

public class GameBean {

    private String gameIcon;
    private String gameName;
    private String url;
    private Boolean isHengPing;
    private Boolean isLock;//是否锁定

    /**
     * Arguments come name first and icon second, which is the reverse of the field order, so
     * callers must pass them in this order.
     */
    public GameBean(String gameName, String gameIcon, String url,Boolean isHengPing,Boolean isLock) {
        this.gameIcon = gameIcon;
        this.gameName = gameName;
        this.url = url;
        this.isHengPing = isHengPing;
        this.isLock = isLock;
    }

    public String getGameIcon() {
        return gameIcon;
    }

    public String getGameName() {
        return gameName;
    }

    public String getUrl() {
        return url;
    }


    public Boolean isHengPing() {
        return isHengPing;
    }

    public Boolean getLock() {
        return isLock;
    }

    public void setLock(Boolean lock) {
        isLock = lock;
    }
}
