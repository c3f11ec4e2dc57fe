/*
 * Makes a deep copy by writing the list to an in-memory Java serialization stream and reading it
 * back. Every element and every object it refers to must be Serializable.
 */
package com.dralabex.baselibrary.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;

/**
 * Description : 通过序列化做深拷贝，元素须实现 Serializable
 */
public class CloneUtil {

    /**
     * 深拷贝列表；列表中有不可序列化的元素时返回 null
     */
    @SuppressWarnings("unchecked")
    public static <T> List<T> deepClone(List<T> src) {
        try {
            ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(byteOut);
            // A non-serializable element throws NotSerializableException, which is caught and
            // gives null. A null src is written as null and read back as null.
            out.writeObject(src);
            out.close();
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(byteOut.toByteArray()));
            // The cast is unchecked. The list type read back is whatever class src had.
            List<T> dest = (List<T>) in.readObject();
            in.close();
            return dest;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
