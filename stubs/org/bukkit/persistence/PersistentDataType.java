//Stand-in for the server's API.
package org.bukkit.persistence;

public interface PersistentDataType<T, Z> {

    PersistentDataType<Integer, Integer> INTEGER = new PersistentDataType<>() {};
}
