// Stand-in for a shrunk end-icon delegate that only ActionClickListener case 4 reaches.
package U0;

public class j {
    public int clicks;

    // Counts a click on the end icon.
    public void u() {
        clicks++;
    }
}
