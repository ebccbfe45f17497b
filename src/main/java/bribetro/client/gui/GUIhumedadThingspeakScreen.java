/*
 * Client screen for the block at a stored position, with two text boxes, two buttons and labels
 * whose values come from procedures queried with that position. The constructor copies the world,
 * coordinates and player from the menu. m_7856_ then builds the widgets, stores each in the menu's
 * static guistate map and adds it to the screen. A button press sends a
 * GUIhumedadThingspeakButtonMessage with the button's id and position to the server, and also
 * calls handleButtonAction here with the same arguments. Key presses go to whichever box is
 * focused.
 */
package bribetro.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import bribetro.BribetroMod;
import bribetro.network.GUIhumedadThingspeakButtonMessage;
import bribetro.procedures.LabelFieldHumedadThingspeakProcedure;
import bribetro.procedures.LabelKeyHumedadThingspeakProcedure;
import bribetro.world.inventory.GUIhumedadThingspeakMenu;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class GUIhumedadThingspeakScreen extends AbstractContainerScreen<GUIhumedadThingspeakMenu> {
	/**
	 * Same map object as GUIhumedadThingspeakMenu.guistate, so entries put here under "text:" and
	 * "button:" keys can be read through the menu class.
	 */
	private final static HashMap<String, Object> guistate = GUIhumedadThingspeakMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	EditBox inputKey;
	EditBox inputField;
	Button button_establecer;
	Button button_x;

	/**
	 * Fixes the panel at 271 by 95 in f_97726_ and f_97727_; m_7286_ passes this pair twice to
	 * m_93133_ along with the texture.
	 */
	public GUIhumedadThingspeakScreen(GUIhumedadThingspeakMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 271;
		this.f_97727_ = 95;
	}

	private static final ResourceLocation texture = new ResourceLocation("bribetro:textures/screens/gu_ihumedad_thingspeak.png");

	/**
	 * The superclass runs between m_7333_ and m_7025_, and the two edit boxes are called last with
	 * the same mouse and tick arguments.
	 */
	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
		inputKey.m_6305_(ms, mouseX, mouseY, partialTicks);
		inputField.m_6305_(ms, mouseX, mouseY, partialTicks);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_69461_();
	}

	/**
	 * Key 256 is checked first and returns true, so it never reaches the boxes. Any other key goes
	 * to the first box whose m_93696_ returns true, with inputKey checked before inputField. The
	 * superclass gets the key only when neither box returns true.
	 */
	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		if (inputKey.m_93696_())
			return inputKey.m_7933_(key, scanCode, modifiers);
		if (inputField.m_93696_())
			return inputField.m_7933_(key, scanCode, modifiers);
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
		inputKey.m_94120_();
		inputField.m_94120_();
	}

	/**
	 * The four labels are translation keys. The two values at 33,62 and 38,75 are computed again
	 * from x, y, z on every call, so they show whatever the procedures return for that position at
	 * that moment.
	 */
	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {

		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.bribetro.gu_ihumedad_thingspeak.label_key"), 9, 4, -12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.bribetro.gu_ihumedad_thingspeak.label_field"), 141, 4, -12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.bribetro.gu_ihumedad_thingspeak.label_key1"), 10, 62, -12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.bribetro.gu_ihumedad_thingspeak.label_field1"), 10, 75, -12829636);

		this.f_96547_.m_92883_(poseStack, LabelKeyHumedadThingspeakProcedure.execute(x, y, z), 33, 62, -12829636);
		this.f_96547_.m_92883_(poseStack, LabelFieldHumedadThingspeakProcedure.execute(x, y, z), 38, 75, -12829636);
	}

	/**
	 * Undoes the m_90926_(true) call made in m_7856_ by passing false.
	 */
	@Override
	public void m_7379_() {
		super.m_7379_();
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	/**
	 * Every widget is built again on each call, and all positions are offsets from f_97735_ and
	 * f_97736_; for example, inputKey sits 9 to the right and 14 down. Each put replaces any
	 * earlier entry under the same key, so guistate holds the instances from the latest call.
	 */
	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		inputKey = new EditBox(this.f_96547_, this.f_97735_ + 9, this.f_97736_ + 14, 120, 20, new TranslatableComponent("gui.bribetro.gu_ihumedad_thingspeak.inputKey"));
		inputKey.m_94199_(32767);
		guistate.put("text:inputKey", inputKey);
		this.m_7787_(inputKey);
		inputField = new EditBox(this.f_96547_, this.f_97735_ + 141, this.f_97736_ + 14, 120, 20, new TranslatableComponent("gui.bribetro.gu_ihumedad_thingspeak.inputField"));
		inputField.m_94199_(32767);
		guistate.put("text:inputField", inputField);
		this.m_7787_(inputField);
		// Button id 0. The lambda captures x, y, z and entity from the screen, so the message
		// carries the position copied from the menu.
		button_establecer = new Button(this.f_97735_ + 98, this.f_97736_ + 38, 77, 20, new TranslatableComponent("gui.bribetro.gu_ihumedad_thingspeak.button_establecer"), e -> {
			BribetroMod.PACKET_HANDLER.sendToServer(new GUIhumedadThingspeakButtonMessage(0, x, y, z));
			GUIhumedadThingspeakButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:button_establecer", button_establecer);
		this.m_142416_(button_establecer);
		// Button id 1, placed at offset 260 and 8 above the origin. With a width of 20 it reaches
		// 280, past the 271-wide panel and above its top edge.
		button_x = new Button(this.f_97735_ + 260, this.f_97736_ - 8, 20, 20, new TranslatableComponent("gui.bribetro.gu_ihumedad_thingspeak.button_x"), e -> {
			BribetroMod.PACKET_HANDLER.sendToServer(new GUIhumedadThingspeakButtonMessage(1, x, y, z));
			GUIhumedadThingspeakButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:button_x", button_x);
		this.m_142416_(button_x);
	}
}
