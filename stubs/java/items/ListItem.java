// Stand-in for a library item type named by MultiTypeHolder's forwarding branch (TemplateCardSource.getItem); no member is read.
package items;

public class ListItem {
}
