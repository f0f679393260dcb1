/*
 * One shared ItemFactory, created when the class is first loaded.
 */
package unnamed;

public abstract class ItemFactoryHolder {
    public static final ItemFactory factory = new ItemFactory();
}
