/*
 * Immutable record of a runtime permission result: a name, whether it was granted, and whether a
 * rationale should be shown. The list constructor folds several results into one, using RxJava
 * streams evaluated with blockingGet on the calling thread. It joins the names with commas, sets
 * granted only when every entry was granted, and sets the rationale flag when any entry asks for
 * it.
 */
package permission;

import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Predicate;
import io.reactivex.functions.Function;

import io.reactivex.Observable;

import java.util.List;

/**
 * 权限及其授权状态
 */
public class Permission {

    /**
     * 权限名称
     */
    public final String name;

    /**
     * 权限是否已经授予
     */
    public final boolean granted;

    /**
     * 权限是否需要授权理由
     */
    public final boolean shouldShowRationale;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRationale = shouldShowRequestPermissionRationale;
    }

    /**
     * 判断是否全部授权
     * @param permissions 请求了多个权限的集合
     * @return true 表示同意全部授权 false 表示不用意授权
     */
    private Boolean allGranted(List<Permission> permissions) {
        // Returns true for an empty list, because RxJava's all() on an empty source emits true.
        return Observable.fromIterable(permissions)
                .all(new Predicate<Permission>() {
                    @Override
                    public boolean test(Permission p) throws Exception {
                        return p.granted;
                    }
                })
                .blockingGet();
    }

    /**
     * 拼接请求权限的字符串
     * @param permissions 请求了多个权限
     * @return 权限名称字符串 name1, name2 ...
     */
    private String joinNames(List<Permission> permissions) {
        return Observable.fromIterable(permissions)
                .map(new Function<Permission, String>() {
                    @Override
                    public String apply(Permission p) throws Exception {
                        return p.name;
                    }
                })
                .collectInto(new StringBuilder(), new BiConsumer<StringBuilder, String>() {
                    @Override
                    public void accept(StringBuilder r, String t) throws Exception {
                        // The first name is appended as is and each later one with a ", " prefix;
                        // for example, names A and B give "A, B".
                        if (r.length() == 0) {
                            r.append(t);
                        } else {
                            r.append(", ").append(t);
                        }
                    }
                })
                .blockingGet()
                .toString();
    }

    /**
     * 是否有任一权限需要显示授权理由
     * @param permissions 请求了多个权限的集合
     */
    private Boolean anyShouldShowRationale(List<Permission> permissions) {
        // Returns false for an empty list, since no entry can match.
        return Observable.fromIterable(permissions)
                .any(new Predicate<Permission>() {
                    @Override
                    public boolean test(Permission p) throws Exception {
                        return p.shouldShowRationale;
                    }
                })
                .blockingGet();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same class, so an instance of a subclass never equals a Permission.
        if (o == null || getClass() != o.getClass()) return false;

        Permission that = (Permission) o;

        if (granted != that.granted) return false;
        if (shouldShowRationale != that.shouldShowRationale) return false;
        // Requires a non-null name, as hashCode does.
        return name.equals(that.name);
    }

    @Override
    public int hashCode() {
        // Combines the same three fields as equals with the multiplier 31, so equal objects get
        // equal hashes.
        int result = name.hashCode();
        result = 31 * result + (granted ? 1 : 0);
        result = 31 * result + (shouldShowRationale ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Permission{" +
                "name='" + name + '\'' +
                ", granted=" + granted +
                ", shouldShowRequestPermissionRationale=" + shouldShowRationale +
                '}';
    }

    /**
     * Each final field is set by one helper over the same list. The helpers read only their
     * argument, never this object's fields, so they can run before the fields are assigned. A null
     * list throws from Observable.fromIterable.
     */
    public Permission(List<Permission> permissions) {
        this.name = joinNames(permissions);
        this.granted = allGranted(permissions);
        this.shouldShowRationale = anyShouldShowRationale(permissions);
    }
}
