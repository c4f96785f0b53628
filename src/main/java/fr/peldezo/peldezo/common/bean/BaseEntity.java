/*
 * Generic envelope of an int code, a message (empty rather than null by default) and typed data;
 * toString labels these msg and result.
 */
package fr.peldezo.peldezo.common.bean;

public class BaseEntity<T>{

    public int code;
    public String message = "";
    public T data;

    @Override
    public String toString() {
        return "BaseEntity{" +
                "code=" + code +
                ", msg='" + message + '\'' +
                ", result=" + data +
                '}';
    }
}
