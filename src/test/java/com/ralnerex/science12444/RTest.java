/*
 * Reads every static int field of R's nested classes by reflection and checks that each top byte
 * is 0x7f, that one nested class shares one second byte that no other class uses, and that no
 * value repeats.
 */
package com.ralnerex.science12444;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsCarryPackageAndOneTypeByteEachWithoutRepeats() throws Exception {
        assertEquals(2131231206, R.id.webview);
        Set<Integer> types = new HashSet<>();
        Set<Integer> ids = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Integer first = null;
            for (Field field : type.getDeclaredFields()) {
                // getInt(null) reads a static field, so a non-static or non-int field throws and
                // fails the test.
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                assertEquals(name, 0x7f, id >>> 24);
                int typeByte = (id >> 16) & 0xff;
                if (first == null) {
                    first = typeByte;
                    assertTrue("type byte shared: " + name, types.add(typeByte));
                }
                assertEquals(name, (int) first, typeByte);
                assertTrue("id repeats: " + name, ids.add(id));
            }
        }
        // Eight distinct bytes means eight nested classes held fields.
        assertEquals(8, types.size());
    }
}
