package com.ibm.sysmgt.raidmgr.dataproc.config.ccode;

/**
 * The erase methods a drive can be securely erased with. The id is the erase pattern number the
 * controller uses: 1 to 3 are the overwrite patterns every drive offers, 4 to 6 the sanitize
 * methods a drive reports.
 */
public enum SanitizeMethod {
	ZERO(1, "Zero"),
	RANDOM_ZERO(2, "Random Zero"),
	RANDOM_RANDOM_ZERO(3, "Random Random Zero"),
	CRYPTO_SCRAMBLE(4, "Crypto Scramble"),
	BLOCK_ERASE(5, "Block Erase"),
	OVERWRITE(6, "Overwrite");

	private final int id;

	private final String name;

	SanitizeMethod(int idIN, String nameIN) {
		id = idIN;
		name = nameIN;
	}

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}
}
