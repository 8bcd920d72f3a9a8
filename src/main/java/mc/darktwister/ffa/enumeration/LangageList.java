/*
 * Names the two languages a message can be rendered in, English and French.
 */
package mc.darktwister.ffa.enumeration;

public enum LangageList {
	
	FR,
	EN

}
