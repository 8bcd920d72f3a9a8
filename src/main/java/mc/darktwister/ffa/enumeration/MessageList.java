/*
 * Identifies each chat message the plugin sends and supplies its text per language. getMSG picks
 * the English or French branch from the LangageList value, then walks a chain of constant
 * comparisons and returns the first matching string. Placeholders such as %name%, %number%,
 * %player% and %killer% stay in the text for callers to fill with String.replace, as the death
 * listener does. The § pairs are Minecraft colour codes, so each message shows coloured in chat.
 */
package mc.darktwister.ffa.enumeration;

public enum MessageList {

	CREATE_FFA,
	DELETE_FFA,
	FFA_IS_ALREADY_EXIST,
	FFA_IS_NOT_CREATE,
	NO_PERMISSION,
	SET_LOCATION,
	SET_KIT,
	SET_NEWS_NAME,
	ARGUMENT_IS_NOT_NUMBER,
	ARGUMENT_IS_NOT_BOOLEAN,
	SET_MAX_PLAYER,
	SET_NEWS_PERMISSION_FOR_BUILD,
	SET_NEWS_PERMISSION_FOR_KEEPINVENTORY,
	SET_SCOREBOARD,
	YOU_ARE_ALREADY_IN_FFA,
	YOU_ARE_NOT_IN_A_FFA,
	JOIN_FFA,
	FFA_FULL,
	LEAVE_FFA,
	PLAYER_DEATH,
	NO_PLACE_BLOCK,
	NO_BREAK_BLOCK;

	/**
	 * Only getMSG writes this, always setting it to the constant itself, so the comparisons below
	 * test which constant is being rendered.
	 */
	private MessageList msg;

	/**
	 * Returns this constant's text in the given language, and a null langList throws a
	 * NullPointerException at the first equals call. For example, PLAYER_DEATH with FR yields the
	 * French kill line, which a caller completes by replacing %player% and %killer%.
	 */
	public String getMSG(LangageList langList) {
		this.msg = this;

		// Each branch has an entry for every constant and the first matching if returns, so
		// reordering the checks inside a branch does not change the result.
		if(langList.equals(LangageList.EN)) {
			if(msg.equals(MessageList.CREATE_FFA)) return "§6You have create the ffa §e%name% §6!";
			if(msg.equals(MessageList.FFA_IS_ALREADY_EXIST)) return "§cThis ffa is already exist !";
			if(msg.equals(MessageList.LEAVE_FFA)) return "§6You have quit the ffa !";
			if(msg.equals(MessageList.NO_PERMISSION)) return "§cYou don't have permission !";
			if(msg.equals(MessageList.FFA_IS_NOT_CREATE)) return "§cThis ffa is not create !";
			if(msg.equals(MessageList.SET_LOCATION)) return "§6You have set the spawn location for §e%name%§6.";
			if(msg.equals(MessageList.SET_KIT)) return "§6You have set the kit for §e%name%§6.";
			if(msg.equals(MessageList.SET_NEWS_NAME)) return "§6You have set new name for §e%name%§6.";
			if(msg.equals(MessageList.SET_MAX_PLAYER)) return "§6You have set player max for §e%name%§6.";
			if(msg.equals(MessageList.NO_BREAK_BLOCK)) return "§cYou don't have permission for break block the block !";
			if(msg.equals(MessageList.NO_PLACE_BLOCK)) return "§cYou don't have permission for place block the block !";
			if(msg.equals(MessageList.SET_NEWS_PERMISSION_FOR_BUILD)) return "§6You have set the new permission for build to §e%name%§6.";
			if(msg.equals(MessageList.SET_NEWS_PERMISSION_FOR_KEEPINVENTORY)) return "§6You have set the new permission for keepInventory to §e%name%§6.";
			if(msg.equals(MessageList.ARGUMENT_IS_NOT_BOOLEAN)) return "§cThe argument %number% is not boolean !";
			if(msg.equals(MessageList.ARGUMENT_IS_NOT_NUMBER)) return "§cThe argument %number% is not number !";
			if(msg.equals(MessageList.SET_SCOREBOARD)) return "§6You have set the new permission for scoreboard to §e%name%§6.";
			if(msg.equals(MessageList.YOU_ARE_ALREADY_IN_FFA)) return "§cYou are already in a ffa !";
			if(msg.equals(MessageList.JOIN_FFA)) return "§6You have join the ffa !";
			if(msg.equals(MessageList.FFA_FULL)) return "§cThis ffa is full !";
			if(msg.equals(MessageList.YOU_ARE_NOT_IN_A_FFA)) return "§cYou are not in a ffa !";
			if(msg.equals(MessageList.DELETE_FFA)) return "§cYou are delete ffa §e%name% §c!";
			if(msg.equals(MessageList.LEAVE_FFA)) return "§6You have quit the ffa !";
			// Both %player% and %killer% have to be replaced, and the death listener does so only
			// when a killer exists.
			if(msg.equals(MessageList.PLAYER_DEATH)) return "§c%player% §6has killed by §c%killer%";
		} else if(langList.equals(LangageList.FR)) {
			if(msg.equals(MessageList.CREATE_FFA)) return "§6Vous avez créé la ffa §e%name% §6!";
			if(msg.equals(MessageList.FFA_IS_ALREADY_EXIST)) return "§cCette ffa existe déjà !";
			if(msg.equals(MessageList.LEAVE_FFA)) return "§6Vous avez quitté l'ffa !";
			if(msg.equals(MessageList.NO_PERMISSION)) return "§cVous n'avez pas la permission !";
			if(msg.equals(MessageList.FFA_IS_NOT_CREATE)) return "§cCette ffa n'est pas créé !";
			if(msg.equals(MessageList.SET_LOCATION)) return "§6Vous avez défini la location pour §e%name%§6.";
			if(msg.equals(MessageList.NO_BREAK_BLOCK)) return "§cVous n'avez pas la permission pour casser le block !";
			if(msg.equals(MessageList.NO_PLACE_BLOCK)) return "§cVous n'avez pas la permission pour placer le block !";
			if(msg.equals(MessageList.SET_KIT)) return "§6Vous avez défini le kit pour §e%name%§6.";
			if(msg.equals(MessageList.SET_NEWS_NAME)) return "§6Vous avez défini le nouveau nom pour §e%name%§6.";
			if(msg.equals(MessageList.SET_MAX_PLAYER)) return "§6Vous avez défini le nouveau nombre pour le nombre max de joueur pour §e%name%§6.";
			if(msg.equals(MessageList.SET_NEWS_PERMISSION_FOR_BUILD)) return "§6Vous avez mis la nouvelle permission de build pour §e%name%§6.";
			if(msg.equals(MessageList.SET_NEWS_PERMISSION_FOR_KEEPINVENTORY)) return "§6Vous avez mis la nouvelle permission de keepInventory pour §e%name%§6.";
			if(msg.equals(MessageList.ARGUMENT_IS_NOT_BOOLEAN)) return "§cL'argument %number% n'est pas (true/false) !";
			if(msg.equals(MessageList.ARGUMENT_IS_NOT_NUMBER)) return "§cL'argument %number% n'est pas un nombre !";
			if(msg.equals(MessageList.SET_SCOREBOARD)) return "§6Vous avez mis la nouvelle permission de scoreboard pour §e%name%§6.";
			if(msg.equals(MessageList.YOU_ARE_ALREADY_IN_FFA)) return "§cVous êtes déjà dans une ffa !";
			if(msg.equals(MessageList.JOIN_FFA)) return "§6Vous avez rejoint une ffa !";
			if(msg.equals(MessageList.FFA_FULL)) return "§cCette ffa est complète !";
			if(msg.equals(MessageList.YOU_ARE_NOT_IN_A_FFA)) return "§cVous n'êtes dans aucune ffa !";
			if(msg.equals(MessageList.DELETE_FFA)) return "§cVous avez supprimé l'ffa §e%name% §c!";
			if(msg.equals(MessageList.LEAVE_FFA)) return "§6Vous avez quitté l'ffa !";
			if(msg.equals(MessageList.PLAYER_DEATH)) return "§c%player% §6est tué par §c%killer%";
		}
		// Because both languages cover every constant, this literal string, not a null reference,
		// is returned only for a LangageList value other than EN or FR.
		return "null";
	}
}
