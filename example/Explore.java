import java.util.Iterator;

import org.ixvarix.explorer.Explorer;

/**
 * Prints each installed component type with its versions and the newest
 * version's code jar, then the interface types.
 */
public class Explore {
    public static void main(String[] args) throws Exception {
        Explorer explorer = new Explorer();
        for (Iterator<String> types = explorer.getInstalledComponentTypes(); types.hasNext();) {
            String type = types.next();
            System.out.println(type + ": versions " + String.join(", ", explorer.getInstalledVersions(type))
                    + "; code jar " + explorer.getCodeJar(explorer.getInstalledCDF(type)));
        }
        for (Iterator<String> interfaces = explorer.getInterfaces(); interfaces.hasNext();) {
            System.out.println("interface type: " + interfaces.next());
        }
    }
}
