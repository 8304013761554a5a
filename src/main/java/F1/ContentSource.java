/*
 * Content contract: setContents receives two content lists, and getName returns a name.
 */
package F1;

import java.util.List;

public interface ContentSource {
    void setContents(List<ContentSource> list, List<ContentSource> list2);

    String getName();
}
