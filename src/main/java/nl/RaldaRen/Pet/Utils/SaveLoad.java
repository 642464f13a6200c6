/*
 * Static helpers write an object to a file with Java serialization and read it back; load must
 * expect the type save wrote.
 */
package nl.RaldaRen.Pet.Utils;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class SaveLoad {

    @SuppressWarnings("unchecked")
    public static <T> T load(String location) throws Exception {
        ObjectInputStream in = new ObjectInputStream(new FileInputStream(location));
        // Because of erasure the cast is unchecked, so a wrong T fails only where the caller uses
        // the result.
        T o = (T)in.readObject();
        in.close();
        return o;
    }

    public static <T> void save(T t, String location) throws Exception {
        ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(location));
        out.writeObject(t);
        out.flush();
        out.close();
    }

}
