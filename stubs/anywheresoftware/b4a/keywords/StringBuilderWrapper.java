// Stand-in for the B4A runtime's StringBuilder object.
package anywheresoftware.b4a.keywords;

public class StringBuilderWrapper {
    private StringBuilder sb;

    public void Initialize() {
        sb = new StringBuilder();
    }

    public StringBuilder getObject() {
        return sb;
    }

    public String ToString() {
        return sb.toString();
    }
}
